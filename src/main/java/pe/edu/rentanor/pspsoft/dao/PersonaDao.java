/*
 * Declares data access for Persona records and their role links. It covers basic CRUD and listing
 * by an int role code. It also assigns or removes coordinators of Especialidad and Facultad, lists
 * supervisors and their alumnos, and reads an alumno's Evaluacion and ArchivoPSP lists.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

import pe.edu.rentanor.pspsoft.model.ArchivoPSP;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Evaluacion;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.Persona;

public interface PersonaDao {

    List<Persona> getAll();
    Persona get(int id);
    Persona insert(Persona persona);
    Persona update(Persona persona);
    /**
     * Unlike insert and update, delete returns only a boolean flag, not the entity.
     */
    boolean delete(int id);
    List<Persona> listByRole(int role);
    List<Persona> listCoordinadoresUnidad();

    Persona asignarCoordinadorEspecialidad(Especialidad especialidad,Persona coordinador);
    List<Persona>listarSupervisores(Especialidad especialidad);
    Persona coordinadorDesasignarEspecialidad(Persona coordinador);
    Persona coordinadorDesasignarFacultad(Persona coordinador);
    List<Persona> listarAlumnosPorSupervisor(Persona supervisor);
    List<Persona> supervisoresPorCoordinadorEspecialidad(Persona coordinador);
    List<Evaluacion> getNotasAlumno(Persona alumno);
    List<ArchivoPSP> listarArchivosPorAlumno(Persona alumno);
    Persona asignarCoordinadorFacultad(Facultad facultad,Persona coordinador);
    List<Persona> listarPosiblesCoordinadoresFacultad();
    /**
     * The two uploads differ in shape: uploadFile takes an id and a MultipartFile and returns a
     * String, while uploadFoto takes and returns a whole Persona.
     */
    String uploadFile( int id, MultipartFile file);
    Persona uploadFoto( Persona persona);
    
}
