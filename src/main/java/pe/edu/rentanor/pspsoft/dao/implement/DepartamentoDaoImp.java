package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.DepartamentoDao;
import pe.edu.rentanor.pspsoft.model.Departamento;

@Transactional
@Repository
public class DepartamentoDaoImp implements DepartamentoDao {

    @PersistenceContext
    private EntityManager entityManager;

    @Transactional
    @Override
    public List<Departamento> getAll() {
        List<Departamento> list = null;
        try {
            String hql = "from Departamento as d ";
            list = (List<Departamento>) entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Transactional
    @Override
    public Departamento get(int id) {
        Departamento departamento = null;
        try {
            departamento = entityManager.find(Departamento.class, id);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return departamento;
    }

    @Transactional
    @Override
    public Departamento insert(Departamento departamento) {
        Departamento result = null;
        try {
            result = entityManager.merge(departamento);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Transactional
    @Override
    public Departamento update(Departamento departamento) {
        Departamento result = null;
        try {
            Departamento nuevo = get(departamento.getId());
            nuevo.setCodigo(departamento.getCodigo());
            nuevo.setNombre(departamento.getNombre());
            result = entityManager.merge(nuevo);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Transactional
    @Override
    public boolean delete(int id) {
        boolean result = false;
        try {
            entityManager.remove(entityManager.merge(get(id)));
            result = true;
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
}
