/*
 * Reads and writes Especialidad entities with a container-injected JPA EntityManager, each public
 * method made transactional by the class-level @Transactional. Failures never propagate: the catch
 * blocks print the exception message and return null, or false from delete. update and delete
 * reuse get to load the current row, so both depend on the id existing.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.SeccionDao;
import pe.edu.rentanor.pspsoft.model.Especialidad;

@Transactional
@Repository
public class SeccionDaoImp implements SeccionDao {

    @PersistenceContext
    private EntityManager entityManager;

    @Transactional
    @Override
    public List<Especialidad> getAll() {
        List<Especialidad> list = null;
        try {
            // Queries the Especialidad entity by its JPQL name; an empty result is an empty list,
            // and only a thrown exception leaves list null.
            String hql = "from Especialidad as s";
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Transactional
    @Override
    public Especialidad get(int id) {
        Especialidad seccion = null;
        try {
            // find returns null for an unknown id without throwing, so null here can mean either
            // no row or a caught failure.
            seccion = entityManager.find(Especialidad.class, id);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return seccion;
    }

    @Transactional
    @Override
    public Especialidad insert(Especialidad seccion) {
        Especialidad result = null;
        try {
            // merge inserts when the id matches no row but overwrites an existing row with the
            // same id, returning the managed copy that holds any generated id.
            result = entityManager.merge(seccion);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Transactional
    @Override
    public Especialidad update(Especialidad seccion) {
        Especialidad result = null;
        try {
            // Loads the stored row and copies only codigo and nombre onto it, so other incoming
            // fields are dropped; an unknown id makes nuevo null and the NullPointerException that
            // follows yields a null result.
            Especialidad nuevo = get(seccion.getId());
            nuevo.setCodigo(seccion.getCodigo());
            nuevo.setNombre(seccion.getNombre());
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
            // Because get returns a managed instance, merge returns it unchanged and remove
            // deletes it at commit; for a missing id, merge(null) throws and false comes back.
            entityManager.remove(entityManager.merge(get(id)));
            result = true;
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
}
