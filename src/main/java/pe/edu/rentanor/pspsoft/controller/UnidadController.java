/*
 * Serves Facultad records under /unidad for listing, fetching by id, inserting and updating. Each
 * handler forwards to UnidadService and returns its result unchanged. Unlike /departamento it has
 * no delete endpoint, and UnidadDao likewise declares no delete.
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

import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.service.UnidadService;

@RestController
@RequestMapping("/unidad")
@CrossOrigin
public class UnidadController {
    @Autowired
    private UnidadService uService;

    @GetMapping("/")
    List<Facultad> getAll() {
        return uService.getAll();
    }

    /**
     * A non-numeric id fails conversion to int, so Spring rejects the request before the service
     * is called.
     */
    @GetMapping("/{id}")
    Facultad get(@PathVariable int id) {
        return uService.get(id);
    }

    @PostMapping("/insert")
    Facultad insert(@RequestBody Facultad unidad) {
        return uService.insert(unidad);
    }

    @PutMapping("/")
    Facultad update(@RequestBody Facultad unidad) {
        return uService.update(unidad);
    }
}
