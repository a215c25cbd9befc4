package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.UnidadDao;
import pe.edu.rentanor.pspsoft.model.Unidad;

@Transactional
@Repository
public class UnidadDaoImp implements UnidadDao {
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public List<Unidad> getAll() {
        List<Unidad> list = null;
        try {
            String hql = "from Unidad as r ";
            list = (List<Unidad>) entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    public Unidad get(int id) {
        Unidad result = null;
        try {
            result = entityManager.find(Unidad.class, id);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    public Unidad insert(Unidad unidad) {
        Unidad result = null;
        try {
            result = entityManager.merge(unidad);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    public Unidad update(Unidad unidad) {
        Unidad result = null;
        try {
            Unidad nuevo = get(unidad.getId());
            nuevo.setCodigo(unidad.getCodigo());
            nuevo.setNombre(unidad.getNombre());
            result = entityManager.merge(nuevo);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
}
