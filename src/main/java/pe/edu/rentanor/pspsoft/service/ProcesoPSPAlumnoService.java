/*
 * Service layer for ProcesoPSPAlumno records that forwards each call to the injected
 * ProcesoPSPAlumnoDao and returns its result unchanged. Besides CRUD it links a Persona to a
 * process in one of five roles, looks processes up by supervisor, alumno or especialidad, and
 * schedules a student's next delivery date. It keeps no state beyond the DAO reference, so whether
 * a passed proceso is modified in place depends only on the DAO.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.ProcesoPSPAlumnoDao;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.model.ProcesoPSPAlumno;

@Service
public class ProcesoPSPAlumnoService {
    @Autowired
    private ProcesoPSPAlumnoDao daoProcesoPSPAlumno;
    public List<ProcesoPSPAlumno> getAll(){return daoProcesoPSPAlumno.getAll();}
    public ProcesoPSPAlumno get(int id){return daoProcesoPSPAlumno.get(id);}
    public ProcesoPSPAlumno insert(ProcesoPSPAlumno procesoPSPAlumno){return daoProcesoPSPAlumno.insert(procesoPSPAlumno);}
    public ProcesoPSPAlumno update(ProcesoPSPAlumno procesoPSPAlumno){return daoProcesoPSPAlumno.update(procesoPSPAlumno);}
    public boolean delete(int id){return daoProcesoPSPAlumno.delete(id);}

    /**
     * The five asignar methods share one shape: the proceso and the Persona go to the matching DAO
     * method, and the ProcesoPSPAlumno returned is whatever that DAO call yields.
     */
    public ProcesoPSPAlumno asignarAlumno(ProcesoPSPAlumno proceso, Persona alumno) {
        return daoProcesoPSPAlumno.asignarAlumno(proceso, alumno);
    }
    public ProcesoPSPAlumno asignarSupervisor(ProcesoPSPAlumno proceso, Persona supervisor) {
        return daoProcesoPSPAlumno.asignarSupervisor(proceso, supervisor);
    }

    public ProcesoPSPAlumno asignarSuperior(ProcesoPSPAlumno proceso, Persona superior) {
        return daoProcesoPSPAlumno.asignarSuperior(proceso, superior);
    }

    public ProcesoPSPAlumno asignarTramitador(ProcesoPSPAlumno proceso, Persona tramitador) {
        return daoProcesoPSPAlumno.asignarTramitador(proceso, tramitador);
    }

    public ProcesoPSPAlumno asignarRepresentante(ProcesoPSPAlumno proceso, Persona representante) {
        return daoProcesoPSPAlumno.asignarRepresentante(proceso, representante);
    }
    public List<ProcesoPSPAlumno> listarPorSupervisor(Persona supervisor) {
        return daoProcesoPSPAlumno.listarPorSupervisor(supervisor);
    }
    /**
     * register reaches a different DAO entry point from insert; this layer does not choose between
     * them or add any checks.
     */
    public ProcesoPSPAlumno register(ProcesoPSPAlumno procesoPSPAlumno){return daoProcesoPSPAlumno.register(procesoPSPAlumno);}
    public String getRubricaDeCalificacion(ProcesoPSPAlumno procesoPSPAlumno){return daoProcesoPSPAlumno.getRubricaDeCalificacion(procesoPSPAlumno);}

    /**
     * Keyed by the student rather than by a process, so the DAO alone decides which
     * ProcesoPSPAlumno the new date is applied to.
     */
    public ProcesoPSPAlumno programarSiguienteEntrega(Persona alumno, Date siguienteFecha) {
        return daoProcesoPSPAlumno.programarSiguienteEntrega(alumno, siguienteFecha);
    }

    public List<ProcesoPSPAlumno> listBySinSupervisorPorEspecialidad(Especialidad especialidad) {
        return daoProcesoPSPAlumno.listBySinSupervisorPorEspecialidad(especialidad);
    }

    public ProcesoPSPAlumno getByAlumno(Persona alumno) {
        return daoProcesoPSPAlumno.getByAlumno(alumno);
    }
}
