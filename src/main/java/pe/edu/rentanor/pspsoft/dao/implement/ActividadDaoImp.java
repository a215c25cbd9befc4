/*
 * Provides create, read, update and delete access to Actividad entities through an injected JPA
 * EntityManager, and lists activities by their Paso. Every method runs under the class-level
 * transaction. update and delete both call get to load the current row before they change it, so
 * they only work on ids that already exist. Every method catches any exception, prints its message
 * and returns null or false in place of a result, and this hides the cause from callers.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.ActividadDao;
import pe.edu.rentanor.pspsoft.model.Actividad;
import pe.edu.rentanor.pspsoft.model.Paso;

@Transactional
@Repository
public class ActividadDaoImp implements ActividadDao {

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    @Transactional
    public List<Actividad> getAll() {
        List<Actividad> list = null;
        try {
            String hql = "from Actividad as a";
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public Actividad get(int id) {
        Actividad actividad = null;
        try {
            actividad = entityManager.find(Actividad.class, id);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return actividad;
    }

    @Override
    @Transactional
    public Actividad insert(Actividad actividad) {
        Actividad result = null;
        try {
            // merge either inserts a new row or updates the row whose id matches, and it returns a
            // managed copy that carries any generated id.
            result = entityManager.merge(actividad);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public Actividad update(Actividad actividad) {
        Actividad result = null;
        try {
            // This is a partial update: titulo, descripcion and enlace keep their stored values
            // when the caller leaves them null. An unknown id makes get return null, so the next
            // setter throws and the method returns null.
            Actividad nuevo = this.get(actividad.getId());
            if (actividad.getTitulo() != null) {
                nuevo.setTitulo(actividad.getTitulo());
            }
            if (actividad.getDescripcion() != null) {
                nuevo.setDescripcion(actividad.getDescripcion());
            }
            if (actividad.getEnlace() != null) {
                nuevo.setEnlace(actividad.getEnlace());
            }
            // These two fields are copied even when they are empty, so a caller that only wants to
            // change the titulo must still send the current tipo_actividad and permiso_carga.
            nuevo.setTipo_actividad(actividad.getTipo_actividad());
            nuevo.setPermiso_carga(actividad.getPermiso_carga());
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
            // remove accepts only a managed instance, so the loaded entity first goes through
            // merge and the managed copy it returns is removed. Any exception from the lookup, the
            // merge or the remove produces false.
            entityManager.remove(entityManager.merge(this.get(id)));
            result = true;
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public List<Actividad> listByPaso(Paso paso) {
        List<Actividad> list = null;
        try {
            // The filter uses the numeric id of the paso, so paso 4 produces "from Actividad as a
            // where a.paso = 4". A null paso makes the method return null.
            String hql = new StringBuilder("from Actividad as a where a.paso = ")
                    .append(paso.getId()).toString();
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }
}
