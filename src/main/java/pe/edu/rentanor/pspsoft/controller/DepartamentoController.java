/*
 * Exposes Facultad records under /departamento as a JSON REST resource for listing, fetching by
 * id, inserting, updating and deleting. Each handler hands its path id or bound request body to
 * DepartamentoService and returns the service result unchanged, so lookup and persistence rules
 * live in the service. The controller keeps no state beyond the injected service.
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

import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.service.DepartamentoService;

@RestController
@RequestMapping("/departamento")
@CrossOrigin
public class DepartamentoController {

    @Autowired
    private DepartamentoService departamentoService;

    @GetMapping("/")
    List<Facultad> getAll(){
        return departamentoService.getAll();
    }

    @GetMapping("/{id}")
    Facultad get(@PathVariable int id){
        return departamentoService.get(id);
    }

    @PostMapping("/insert")
    Facultad insert(@RequestBody Facultad departamento){
        return departamentoService.insert(departamento);
    }

    @PutMapping("/")
    Facultad update(@RequestBody Facultad departamento){
        return departamentoService.update(departamento);
    }

    /**
     * The handler returns void, so Spring answers with an empty body whatever the service does.
     */
    @DeleteMapping("/{id}")
    void delete(@PathVariable int id){
        departamentoService.delete(id);
    }
}
