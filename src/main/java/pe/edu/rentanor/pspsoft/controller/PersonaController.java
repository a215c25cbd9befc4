/*
 * Routes persona operations under /persona to PersonaService. These cover plain CRUD, listings by
 * role or relationship (coordinators, supervisors, students of a supervisor), and coordinator
 * assignment and unassignment for an especialidad or facultad. They also cover a student's
 * evaluations and files, and photo upload. Each handler binds its path variable or JSON body and
 * delegates in one call, returning the service's result as JSON. Only the student count does work
 * here, by measuring a list the service returns.
 */
package pe.edu.rentanor.pspsoft.controller;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.util.Pair;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pe.edu.rentanor.pspsoft.model.ArchivoPSP;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Evaluacion;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.service.PersonaService;

@RestController
@RequestMapping("/persona")
@CrossOrigin
public class PersonaController {

    @Autowired
    private PersonaService personaService;

    /**
     * The role is taken from the path as an int and passed unchanged to the service.
     */
    @GetMapping("/list/rolpsp/{role}")
    List<Persona> listByRole(@PathVariable int role){
        return personaService.listByRole(role);
    }

    @GetMapping("/list/coordinador/facultad")
    List<Persona> listCoordUnidad(){
        return personaService.listCoordUnidad();
    }

    @GetMapping("/list")
    List<Persona> getAll(){
        return personaService.getAll();
    }

    @GetMapping("/get/{id}")
    Persona get(@PathVariable int id){
        return personaService.get(id);
    }

    @PostMapping("/insert")
    Persona insert(@RequestBody Persona persona){
        return personaService.insert(persona);
    }

    @PutMapping("/update")
    Persona update(@RequestBody Persona persona){
        return personaService.update(persona);
    }

    /**
     * The void return yields an empty body, so callers learn of failure only if the service
     * throws.
     */
    @DeleteMapping("/delete/{id}")
    void delete(@PathVariable int id){
        personaService.delete(id);
    }

    /**
     * The body is a Pair whose first element is the especialidad and whose second is the persona,
     * passed to the service in that order. Despite the method name, it calls the especialidad
     * assignment.
     */
    @PostMapping("/asignar/coordinador_especialidad")
    Persona asignarCoordinadorSeccion(@RequestBody Pair<Especialidad, Persona> tuple){
        return personaService.asignarCoordinadorEspecialidad(tuple.getFirst(), tuple.getSecond());
    }

    /**
     * POST is used so a full Especialidad object can be sent as the lookup key.
     */
    @PostMapping("/list/supervisores/especialidad")
    List<Persona> listarSupervisores(@RequestBody Especialidad especialidad){
        return personaService.listarSupervisores(especialidad);
    }

    @PostMapping("/list/alumnos_por_supervisor")
    List<Persona> listarAlumnosXSupervisor(@RequestBody Persona supervisor){
        return personaService.listarAlumnosXSupervisor(supervisor);
    }

    @PostMapping("/update/coordinador/desasignar_especialidad")
    Persona coordinadorDesasignarEspecialidad(@RequestBody Persona persona){
        return personaService.coordinadorDesasignarEspecialidad(persona);
    }

    @PostMapping("/update/coordinador/desasignar_facultad")
    Persona coordinadorDesasignarFacultad(@RequestBody Persona persona){
        return personaService.coordinadorDesasignarFacultad(persona);
    }

    @PostMapping("/list/supervisores_por_coordinador_especialidad")
    List<Persona> listarSupervisoresPorCoordinador(@RequestBody Persona coordinador){
        return personaService.listarSupervisoresPorCoordinador(coordinador);
    }

    /**
     * Returns the Evaluacion list for the student sent in the body, not the Persona itself.
     */
    @PostMapping("/get/alumno/evaluaciones")
    List<Evaluacion> getNotasAlumno(@RequestBody Persona alumno){
        return personaService.getNotasAlumno(alumno);
    }

    @PostMapping("/list/archivos_por_alumno")
    List<ArchivoPSP> listarArchivosPorAlumno(@RequestBody Persona alumno){
        return personaService.listarArchivosPorAlumno(alumno);
    }

    /**
     * Same Pair shape as the especialidad assignment, with a Facultad as the first element.
     */
    @PostMapping("/asignar/coordinador_facultad")
    Persona asignarCoordinadorFacultad(@RequestBody Pair<Facultad, Persona> tuple){
        return personaService.asignarCoordinadorFacultad(tuple.getFirst(), tuple.getSecond());
    }

    /**
     * The path says coordinadores, but this calls the listing of possible facultad coordinators.
     */
    @GetMapping("/list/coordinadores")
    List<Persona> listarPosiblesCoordinadoresFacultad(){
        return personaService.listarPosiblesCoordinadoresFacultad();
    }

    /**
     * The photo travels inside the Persona JSON body rather than as a multipart file, and the
     * Persona the service returns is sent back.
     */
    @PostMapping("/upload_foto")
    Persona uploadFoto(@RequestBody Persona persona){
        return personaService.uploadFoto(persona);
    }

    /**
     * Counts by fetching the full list through the same service method as
     * /list/alumnos_por_supervisor and taking its size. The count therefore matches that listing;
     * for example, a supervisor whose list holds 3 students returns 3.
     */
    @PostMapping("/count/alumnos")
    int contarAlumnos(@RequestBody Persona supervisor){
        return personaService.listarAlumnosXSupervisor(supervisor).size();
    }

}
