/*
 * Provides the basic JSON endpoints under /incidencia for listing all, getting by id, inserting,
 * updating and deleting Incidencia records, each delegating directly to IncidenciaService with no
 * checks or state of its own.
 */
package pe.edu.rentanor.pspsoft.controller;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pe.edu.rentanor.pspsoft.model.Incidencia;
import pe.edu.rentanor.pspsoft.service.IncidenciaService;

@RestController
@RequestMapping("/incidencia")
@CrossOrigin
public class IncidenciaController {

    @Autowired
    private IncidenciaService incidenciaService;

    @GetMapping("/list")
    List<Incidencia> getAll(){
        return incidenciaService.getAll();
    }

    @GetMapping("/get/{id}")
    Incidencia get(@PathVariable int id){
        return incidenciaService.get(id);
    }

    @PostMapping("/insert")
    Incidencia insert(@RequestBody Incidencia incidencia){
        return incidenciaService.insert(incidencia);
    }

    @PutMapping("/update")
    Incidencia update(@RequestBody Incidencia incidencia){
        return incidenciaService.update(incidencia);
    }

    @DeleteMapping("/delete/{id}")
    void delete(@PathVariable int id){
        incidenciaService.delete(id);
    }

}
