/*
 * Queries and saves SolicitudSupervisor entities through an injected JPA EntityManager, using
 * Spring's transaction annotation. The specialty filter walks from each request to its student
 * process and on to the process's specialty. Exceptions are caught, their message printed to
 * standard error, and null returned.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

import pe.edu.rentanor.pspsoft.dao.SolicitudSupervisorDao;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.SolicitudSupervisor;

@Transactional
@Repository
public class SolicitudSupervisorDaoImp implements SolicitudSupervisorDao {
    @PersistenceContext
    private EntityManager entityManager;
    
    @Override
    public List<SolicitudSupervisor> getAll() {
        return null;
    }

    @Override
    @Transactional
    public List<SolicitudSupervisor> listBySeccion(Especialidad especialidad) {
        List<SolicitudSupervisor> resultado = null;
        try {
            // Joins three entities in the WHERE clause: a request matches when its
            // procesoPSPAlumno's proceso has the given specialty id, so specialty 2 yields every
            // request under a process of specialty 2.
            String hql = new StringBuilder()
                    .append("SELECT ss FROM SolicitudSupervisor as ss, ProcesoPSPAlumno as pa, ProcesoPSP as p WHERE pa.proceso = p and ss.procesoPSPAlumno = pa and p.especialidad = ")
                    .append(especialidad.getId())
                    .toString();
            resultado = entityManager.createQuery(hql).getResultList();
        } catch (Exception ex) {
            System.err.println(ex.getMessage());
        }
        return resultado;
    }

    @Override
    @Transactional
    public SolicitudSupervisor insert(SolicitudSupervisor solicitud) {
        SolicitudSupervisor resultado = null;
        
        try {
            // The managed instance returned by merge carries any generated id, so callers should
            // use it rather than the argument.
            resultado = entityManager.merge(solicitud);
        } catch (Exception ex) {
            System.err.println(ex.getMessage());
        }
        return resultado;
    }
    
}
