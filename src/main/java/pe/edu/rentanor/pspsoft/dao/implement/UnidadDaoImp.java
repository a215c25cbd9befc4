/*
 * Lists, finds, inserts and updates Facultad entities through a container-injected JPA
 * EntityManager. Its methods carry no @Transactional of their own, but the class-level annotation
 * still runs each public call in a transaction. Exceptions are caught, their message printed, and
 * null returned in their place.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.UnidadDao;
import pe.edu.rentanor.pspsoft.model.Facultad;

@Transactional
@Repository
public class UnidadDaoImp implements UnidadDao {
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public List<Facultad> getAll() {
        List<Facultad> list = null;
        try {
            // Selects every Facultad row through the entity's JPQL name; no rows gives an empty
            // list, a failure a null one.
            String hql = "from Facultad as r ";
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    public Facultad get(int id) {
        Facultad result = null;
        try {
            result = entityManager.find(Facultad.class, id);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    public Facultad insert(Facultad unidad) {
        Facultad result = null;
        try {
            // merge inserts a new row or overwrites one with the same id, returning the managed
            // copy.
            result = entityManager.merge(unidad);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    public Facultad update(Facultad unidad) {
        Facultad result = null;
        try {
            // Copies only codigo and nombre onto the stored entity; an unknown id leaves nuevo
            // null and the resulting NullPointerException makes the method return null.
            Facultad nuevo = get(unidad.getId());
            nuevo.setCodigo(unidad.getCodigo());
            nuevo.setNombre(unidad.getNombre());
            result = entityManager.merge(nuevo);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
}
