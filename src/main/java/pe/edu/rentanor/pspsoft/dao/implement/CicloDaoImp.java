/*
 * Provides create, read, update and delete access to Ciclo entities through an injected JPA
 * EntityManager, with every method under the class-level transaction. Writes go through merge, and
 * update and delete first load the stored row with get. Exceptions are caught and printed, and the
 * method then returns null, or false in the case of delete.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.CicloDao;
import pe.edu.rentanor.pspsoft.model.Ciclo;

@Transactional
@Repository
public class CicloDaoImp implements CicloDao {

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    @Transactional
    public List<Ciclo> getAll() {
        List<Ciclo> list = null;
        try {
            String hql = "from Ciclo as c";
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public Ciclo get(int id) {
        Ciclo ciclo = null;
        try {
            ciclo = entityManager.find(Ciclo.class, id);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return ciclo;
    }

    @Override
    @Transactional
    public Ciclo insert(Ciclo ciclo) {
        Ciclo result = null;
        try {
            // merge inserts the Ciclo or updates the row with the same id, and returns the managed
            // copy, which is the one callers should keep.
            result = entityManager.merge(ciclo);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public Ciclo update(Ciclo ciclo) {
        Ciclo result = null;
        try {
            // period and year are always overwritten, while inicio and fin keep their stored
            // values when the caller sends null. An unknown id leaves nuevo null, the first setter
            // throws, and the method returns null.
            Ciclo nuevo = this.get(ciclo.getId());
            nuevo.setPeriod(ciclo.getPeriod());
            nuevo.setYear(ciclo.getYear());
            if (ciclo.getInicio() != null) {
                nuevo.setInicio(ciclo.getInicio());
            }
            if (ciclo.getFin() != null) {
                nuevo.setFin(ciclo.getFin());
            }
            result = entityManager.merge(nuevo);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public boolean delete(int id) {
        boolean result = false;
        try {
            // The Ciclo loaded by get passes through merge so that remove receives a managed
            // instance. The method reports true only when every step completes without an
            // exception.
            entityManager.remove(entityManager.merge(this.get(id)));
            result = true;
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
}
