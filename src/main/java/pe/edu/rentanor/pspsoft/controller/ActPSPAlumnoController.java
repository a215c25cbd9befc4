/*
 * Exposes REST endpoints under /actpspalumno that pass each request straight to
 * ActPSPAlumnoService and return its result as the response body. Requests are served from any
 * origin through @CrossOrigin.
 */
package pe.edu.rentanor.pspsoft.controller;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pe.edu.rentanor.pspsoft.model.ActPSPAlumno;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.service.ActPSPAlumnoService;

@RestController
@RequestMapping("/actpspalumno")
@CrossOrigin
public class ActPSPAlumnoController {
    @Autowired
    private ActPSPAlumnoService actPSPAlumnoService;

    @GetMapping("/list")
    List<ActPSPAlumno> getAll(){
        return actPSPAlumnoService.getAll();
    }

    @GetMapping("/get/{id}")
    ActPSPAlumno get(@PathVariable int id) {
        return actPSPAlumnoService.get(id);
    }

    @PostMapping("/insert")
    ActPSPAlumno insert(@RequestBody ActPSPAlumno act) {return actPSPAlumnoService.insert(act);}

    @PutMapping("/update")
    ActPSPAlumno update(@RequestBody ActPSPAlumno act) {return actPSPAlumnoService.update(act);}

    /**
     * This uses POST rather than GET because the student filter is a full Persona sent in the
     * request body, not a path value.
     */
    @PostMapping("/list/alumno")
    List<ActPSPAlumno> listByAlumno(@RequestBody Persona alumno){
        return actPSPAlumnoService.listByAlumno(alumno);
    }

}
