/*
 * Exposes /especialidad endpoints: plain CRUD plus queries scoped to a Facultad, coordinator
 * assignment and grade averages. Every handler forwards to EspecialidadService. Routes that need
 * an object as input use POST with a JSON body, even when they only read.
 */
package pe.edu.rentanor.pspsoft.controller;

import java.util.List;
import java.util.Map;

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

import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.service.EspecialidadService;

@RestController
@RequestMapping("/especialidad")
@CrossOrigin
public class EspecialidadController {
    @Autowired
    private EspecialidadService especialidadService;

    @GetMapping("/list")
    List<Especialidad> getAll(){
        return especialidadService.getAll();
    }

    @GetMapping("/get/{id}")
    Especialidad get(@PathVariable int id) {
        return especialidadService.get(id);
    }

    @PostMapping("/insert")
    Especialidad insert(@RequestBody Especialidad especialidad) {
        return especialidadService.insert(especialidad);
    }

    @PutMapping("/update")
    Especialidad update(@RequestBody Especialidad especialidad) {
        return especialidadService.update(especialidad);
    }

    @DeleteMapping("/delete/{id}")
    void delete(@PathVariable int id) {especialidadService.delete(id);}

    /**
     * Returns Persona entries rather than specialities, and the posted Facultad is the only input.
     */
    @PostMapping("/list/coordinadores")
    List<Persona> listCoordinadores(@RequestBody Facultad facultad) {
        return especialidadService.listCoordinadores(facultad);
    }

    /**
     * The posted Facultad is passed as is, and which specialities count as lacking a coordinator
     * is decided by the service.
     */
    @PostMapping("/list/especialidades_sin_coordinador")
    List<Especialidad> listEspecialidadSinCoordinador(@RequestBody Facultad facultad) {
        return especialidadService.listEspecialidadSinCoordinador(facultad);
    }

    /**
     * The body is a pair, with the Especialidad first and the Persona to assign second. The
     * Persona returned is whatever the service reports after the assignment.
     */
    @PostMapping("/update/coordinador_especialidad")
    Persona asignarCoordinador(@RequestBody Pair<Especialidad,Persona> tuple){
        return especialidadService.asignarCoordinador(tuple.getFirst(), tuple.getSecond());
    }

    /**
     * Each row comes back as a key-value map, so the JSON keys are set by the service rather than
     * by a model class.
     */
    @PostMapping("/get/promedio_notas")
    List<Map<String, Object>> getPromedioNotas(@RequestBody Especialidad especialidad){
        return especialidadService.getPromedioNotas(especialidad);
    }

    /**
     * Follows the same Facultad-body pattern as the coordinator listings, returning Especialidad
     * records.
     */
    @PostMapping("/list/facultad")
    List<Especialidad> listByFacultad(@RequestBody Facultad facultad) {return especialidadService.listByFacultad(facultad); }
}
