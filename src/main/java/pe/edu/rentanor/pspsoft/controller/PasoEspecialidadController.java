/*
 * Exposes paso-especialidad records over HTTP under /paso_especialidad. Each endpoint passes its
 * path variable or JSON body straight to the injected PasoEspecialidadService and returns that
 * service's result serialized as JSON. No handler keeps state or adds checks of its own, so
 * validation and persistence rules are whatever the service applies.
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

import pe.edu.rentanor.pspsoft.model.PasoEspecialidad;
import pe.edu.rentanor.pspsoft.service.PasoEspecialidadService;

@RestController
@RequestMapping("/paso_especialidad")
@CrossOrigin
public class PasoEspecialidadController {
    /**
     * Injected by Spring at startup; every handler below calls through it.
     */
    @Autowired
    private PasoEspecialidadService pasoEspecialidadService;

    @GetMapping("/list")
    List<PasoEspecialidad> getAll(){
        return pasoEspecialidadService.getAll();
    }

    @GetMapping("/get/{id}")
    PasoEspecialidad get(@PathVariable int id){
        return pasoEspecialidadService.get(id);
    }

    @PostMapping("/insert")
    PasoEspecialidad insert(@RequestBody PasoEspecialidad paso){
        return pasoEspecialidadService.insert(paso);
    }

    @PutMapping("/update")
    PasoEspecialidad update(@RequestBody PasoEspecialidad paso){
        return pasoEspecialidadService.update(paso);
    }
}
