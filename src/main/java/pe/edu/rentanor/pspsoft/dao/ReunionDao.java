/*
 * Declares data access for Reunion records. It provides listings by supervisor, by supervisor and
 * Date, or by alumno, with variants limited to free entries, and it reserves a Reunion for an
 * alumno.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.Date;
import java.util.List;

import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.model.Reunion;

public interface ReunionDao {
    List<Reunion> getAll();
    Reunion get(int id);
    Reunion insert(Reunion reunion);
    Reunion update(Reunion reunion);
    boolean delete(int id);
    List<Reunion> listarPorSupervisor(Persona supervisor);
    List<Reunion> listarPorSupervisorFecha(Persona supervisor, Date fecha);
    /**
     * Takes the Reunion and the Persona reserving it, and returns a Reunion.
     */
    Reunion reservarReunion(Reunion reunion, Persona alumno);
    List<Reunion> listarPorAlumno(Persona alumno);
    List<Reunion> listarReunionesLibres(Persona supervisor);
    List<Reunion> listarPorSupervisorFechaLibres(Persona supervisor, Date fecha);
    
}
