/*
 * Spring service whose methods pass their arguments to the injected PersonaDao and return its
 * result. It covers person create, read, update and delete, and lists by role, supervisor or
 * coordinator. It also assigns coordinators to specialties and faculties, and handles grades,
 * uploaded files and photos. There is no validation or shared state here, so null or unknown input
 * goes straight to the DAO, and any of its exceptions pass through.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

import pe.edu.rentanor.pspsoft.dao.PersonaDao;
import pe.edu.rentanor.pspsoft.model.ArchivoPSP;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Evaluacion;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.Persona;

@Service
public class PersonaService {
    @Autowired
    private PersonaDao daoPersona;
    public List<Persona> listByRole(int role){return daoPersona.listByRole(role);}
    /**
     * The shorter public name maps to the DAO's listCoordinadoresUnidad.
     */
    public List<Persona> listCoordUnidad(){return  daoPersona.listCoordinadoresUnidad();}
    public List<Persona> getAll(){return daoPersona.getAll();}
    public Persona get(int id){return daoPersona.get(id);}
    public Persona insert(Persona persona){return daoPersona.insert(persona);}
    public Persona update(Persona persona){return daoPersona.update(persona);}
    /**
     * Passes on the DAO's boolean without change, so the DAO decides what true and false mean.
     */
    public boolean delete(int id){return daoPersona.delete(id);}
    public Persona asignarCoordinadorEspecialidad(Especialidad especialidad, Persona coord) {
        return daoPersona.asignarCoordinadorEspecialidad(especialidad, coord);
    }
    public List<Persona> listarSupervisores(Especialidad especialidad){return daoPersona.listarSupervisores(especialidad);}
    /**
     * Exposed under a different name than the DAO's listarAlumnosPorSupervisor, which searches by
     * the given supervisor.
     */
    public List<Persona> listarAlumnosXSupervisor(Persona supervisor){
        return daoPersona.listarAlumnosPorSupervisor(supervisor);
    }
    public Persona coordinadorDesasignarEspecialidad(Persona coordinador){
        return daoPersona.coordinadorDesasignarEspecialidad(coordinador);
    }

    public Persona coordinadorDesasignarFacultad(Persona coordinador){
        return daoPersona.coordinadorDesasignarFacultad(coordinador);
    }
    /**
     * Calls the DAO's supervisoresPorCoordinadorEspecialidad, so the search goes through the
     * coordinator's specialty.
     */
    public List<Persona> listarSupervisoresPorCoordinador(Persona coordinador){
        return daoPersona.supervisoresPorCoordinadorEspecialidad(coordinador);
    }
    public List<Evaluacion> getNotasAlumno(Persona alumno){
        return daoPersona.getNotasAlumno(alumno);
    }
    public List<ArchivoPSP> listarArchivosPorAlumno(Persona alumno){
        return daoPersona.listarArchivosPorAlumno(alumno);
    }
    public Persona asignarCoordinadorFacultad(Facultad facultad, Persona coordinador) {
        return daoPersona.asignarCoordinadorFacultad(facultad, coordinador);
    }
    public List<Persona> listarPosiblesCoordinadoresFacultad(){
        return daoPersona.listarPosiblesCoordinadoresFacultad();
    }
    /**
     * Hands the MultipartFile to the DAO without reading it, and returns the DAO's String for
     * person id.
     */
    public String uploadFile(int id,MultipartFile multipartFile){return daoPersona.uploadFile(id,multipartFile);}
    public Persona uploadFoto(Persona persona){return daoPersona.uploadFoto(persona);}
}
