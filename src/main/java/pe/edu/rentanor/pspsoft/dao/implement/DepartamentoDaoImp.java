/*
 * Reads and writes Facultad entities through a container-injected JPA EntityManager, with every
 * public method running in a transaction from the class-level @Transactional. Each method catches
 * any exception, prints its message to standard output and returns null, or false for delete, so
 * callers see failure only through that return value. update and delete both start by reloading
 * the entity through get, so they rely on find returning a managed row for the id.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.DepartamentoDao;
import pe.edu.rentanor.pspsoft.model.Facultad;

@Transactional
@Repository
public class DepartamentoDaoImp implements DepartamentoDao {

    /**
     * Injected by the persistence container as a transaction-bound proxy, so each call works
     * against the current transaction's persistence context.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Transactional
    @Override
    public List<Facultad> getAll() {
        List<Facultad> list = null;
        try {
            // JPQL names the Facultad entity, not a table; no rows gives an empty list, while a
            // query failure leaves list null.
            String hql = "from Facultad as d ";
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Transactional
    @Override
    public Facultad get(int id) {
        Facultad departamento = null;
        try {
            departamento = entityManager.find(Facultad.class, id);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return departamento;
    }

    @Transactional
    @Override
    public Facultad insert(Facultad departamento) {
        Facultad result = null;
        try {
            // merge rather than persist: an object whose id matches an existing row overwrites
            // that row, and the returned managed copy, not the argument, carries any generated id.
            result = entityManager.merge(departamento);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Transactional
    @Override
    public Facultad update(Facultad departamento) {
        Facultad result = null;
        try {
            // If no row has this id, get returns null and the next line throws
            // NullPointerException, which the catch turns into a null result. Only codigo and
            // nombre are copied; other fields of the incoming object are ignored.
            Facultad nuevo = get(departamento.getId());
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
            // get returns an already managed entity, so merge hands back that same instance for
            // remove; an unknown id passes null to merge, which throws, and the method returns
            // false.
            entityManager.remove(entityManager.merge(get(id)));
            result = true;
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
}
