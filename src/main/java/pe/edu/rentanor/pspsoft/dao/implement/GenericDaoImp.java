/*
 * Gives generic JPA listing, lookup, insert and delete for any entity type T through an
 * EntityManager passed to the constructor. Like the per-entity DAOs, every method swallows
 * exceptions, printing the message and returning null or false instead.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.GenericDao;

@Transactional
@Repository
public class GenericDaoImp<T> implements GenericDao<T> {

    private final EntityManager entityManager;

    public GenericDaoImp(EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    @Transactional
    @Override
    public List<T> getAll(String table) {
        List<T> list = null;
        try {
            // The alias is the name's first character, e.g. table "Sesion" builds "from Sesion as
            // S". The argument must be a JPQL entity name, and a null name throws inside the try,
            // leaving list null.
            String hql = String.format("from %s as %c", table, table.charAt(0));
            list = entityManager.createQuery(hql).getResultList();

        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Transactional
    @Override
    public T get(Class<T> t_class, int id) {
        T item = null;
        try {
            item = entityManager.find(t_class, id);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return item;
    }

    @Transactional
    @Override
    public T insert(T item) {
        T result = null;
        try {
            result = entityManager.merge(item);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Transactional
    @Override
    public boolean delete(Class<T> t_class, int id) {
        boolean result = false;
        try {
            // Reloads through get first; a missing id gives null, merge throws, and false is
            // returned instead of true.
            entityManager.remove(entityManager.merge(get(t_class, id)));
            result = true;
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

}
