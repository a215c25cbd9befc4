/*
 * Reads and writes Sesion entities through a container-injected JPA EntityManager, with each
 * public method transactional through the class-level @Transactional. Every method catches
 * exceptions, prints their message and returns null, or false from delete, instead of propagating
 * them. update and delete first load the current entity with get, so an unknown id makes them fail
 * quietly.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.SesionDao;
import pe.edu.rentanor.pspsoft.model.Sesion;

@Transactional
@Repository
public class SesionDaoImp implements SesionDao {

    @PersistenceContext
    private EntityManager entityManager;

    @Transactional
    @Override
    public List<Sesion> getAll() {
        List<Sesion> list = null;
        try {
            // JPQL over the Sesion entity; the alias is unused by the query, and no rows yields an
            // empty list rather than null.
            String hql = "from Sesion as d ";
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Transactional
    @Override
    public Sesion get(int id) {
        Sesion sesion = null;
        try {
            sesion = entityManager.find(Sesion.class, id);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return sesion;
    }

    @Transactional
    @Override
    public Sesion insert(Sesion sesion) {
        Sesion result = null;
        try {
            // merge writes a new row or overwrites the row whose id matches, and the returned
            // managed copy should be used afterwards since the argument stays detached.
            result = entityManager.merge(sesion);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Transactional
    @Override
    public Sesion update(Sesion sesion) {
        Sesion result = null;
        try {
            // Unlike the Facultad and Especialidad DAOs, only nombre is copied onto the stored
            // entity; an id with no row makes nuevo null and the method returns null.
            Sesion nuevo = get(sesion.getId());
            nuevo.setNombre(sesion.getNombre());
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
            // remove needs a managed entity, which get already provides; merge(null) for a missing
            // id throws and the method returns false.
            entityManager.remove(entityManager.merge(get(id)));
            result = true;
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
}
