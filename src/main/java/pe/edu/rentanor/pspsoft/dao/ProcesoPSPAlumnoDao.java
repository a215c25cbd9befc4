/*
 * Declares data access for ProcesoPSPAlumno records. It offers CRUD plus register and links a
 * Persona to a process in one of several roles. It lists processes by supervisor or by
 * Especialidad without a supervisor, and finds one by alumno.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.Date;
import java.util.List;

import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.model.ProcesoPSPAlumno;

public interface ProcesoPSPAlumnoDao {

    List<ProcesoPSPAlumno> getAll();
    ProcesoPSPAlumno get(int id);
    ProcesoPSPAlumno insert(ProcesoPSPAlumno procesoPSPalumno);
    ProcesoPSPAlumno update(ProcesoPSPAlumno procesoPSPalumno);
    boolean delete(int id);
    /**
     * The five asignar methods share one shape: a process and a Persona go in, and a
     * ProcesoPSPAlumno comes out.
     */
    ProcesoPSPAlumno asignarAlumno(ProcesoPSPAlumno procesoPSPAlumno,
            Persona alumno);
    ProcesoPSPAlumno asignarSupervisor(ProcesoPSPAlumno procesoPSPAlumno,
            Persona supervisor);
    ProcesoPSPAlumno asignarSuperior(ProcesoPSPAlumno procesoPSPAlumno,
            Persona superior);
    ProcesoPSPAlumno asignarTramitador(ProcesoPSPAlumno procesoPSPAlumno,
            Persona tramitador);
    ProcesoPSPAlumno asignarRepresentante(ProcesoPSPAlumno procesoPSPAlumno,
            Persona representante);
    List<ProcesoPSPAlumno> listarPorSupervisor(Persona supervisor);
    ProcesoPSPAlumno register(ProcesoPSPAlumno procesoPSPAlumno);
    String getRubricaDeCalificacion(ProcesoPSPAlumno procesoPSPAlumno);
    /**
     * Takes the alumno and a java.util.Date rather than a process, and returns a ProcesoPSPAlumno.
     */
    ProcesoPSPAlumno programarSiguienteEntrega(Persona alumno, Date nuevaFechaEntrega);
    List<ProcesoPSPAlumno> listBySinSupervisorPorEspecialidad(Especialidad especialidad);
    ProcesoPSPAlumno getByAlumno(Persona alumno);
    
}
