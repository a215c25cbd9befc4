/*
 * Reads and writes ActPSPAlumno entities through an EntityManager that the container injects, and
 * every method runs under the class-level transaction. Reads use an HQL query or find, and writes
 * go through merge. update first reloads the stored row with get and then copies the caller's
 * fields onto it. Each method catches any exception, prints its message to standard output and
 * returns null, so a caller can only detect a failure by getting a null result.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.ActPSPAlumnoDao;
import pe.edu.rentanor.pspsoft.model.ActPSPAlumno;
import pe.edu.rentanor.pspsoft.model.Persona;

@Transactional
@Repository
public class ActPSPAlumnoDaoImp implements ActPSPAlumnoDao{
    
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    @Transactional
    public List<ActPSPAlumno> getAll() {
       List<ActPSPAlumno> list = null;
        try {
            String hql = "from ActPSPAlumno as ap";
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public ActPSPAlumno get(int id) {
      ActPSPAlumno actividadPSP = null;
        try {
            actividadPSP = entityManager.find(ActPSPAlumno.class, id);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return actividadPSP;
    }

    @Override
    @Transactional
    public ActPSPAlumno insert(ActPSPAlumno act) {
        ActPSPAlumno result = null;
        try {
            result = entityManager.merge(act);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public ActPSPAlumno update(ActPSPAlumno act) {
        ActPSPAlumno result = null;
        try {
            // If no row has this id, get returns null and the setters below throw, which the catch
            // turns into a null result. procesoAlumno and actividad are kept when the caller sends
            // null, but estado is always overwritten.
            ActPSPAlumno nuevo = this.get(act.getId());
            if (act.getProcesoAlumno() != null) {
                nuevo.setProcesoAlumno(act.getProcesoAlumno());
            }
            if (act.getActividad() != null) {
                nuevo.setActividad(act.getActividad());
            }
            nuevo.setEstado(act.getEstado());
            result = entityManager.merge(nuevo);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public List<ActPSPAlumno> listByAlumno(Persona alumno) {
        List<ActPSPAlumno> list = null;
        try {
            // The filter compares the alumno of the linked procesoAlumno with the person's numeric
            // id, so an alumno with id 7 produces "from ActPSPAlumno where procesoAlumno.alumno =
            // 7". A null alumno throws inside the try, which leads to a null list.
            String hql = new StringBuilder("from ActPSPAlumno where procesoAlumno.alumno = ").
                    append(alumno.getId()).toString();
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }

        return list;
    }
    
}
