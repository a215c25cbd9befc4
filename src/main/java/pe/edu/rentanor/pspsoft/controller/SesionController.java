/*
 * Exposes create, read, update and delete for Sesion records under /sesion, each handler
 * delegating unchanged to SesionService and returning its result as the response body.
 * @CrossOrigin with no arguments allows cross-origin browser calls from any origin.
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

import pe.edu.rentanor.pspsoft.model.Sesion;
import pe.edu.rentanor.pspsoft.service.SesionService;

@RestController
@RequestMapping("/sesion")
@CrossOrigin
public class SesionController {

    @Autowired
    private SesionService sesionService;

    @GetMapping("/")
    List<Sesion> getAll(){
        return sesionService.getAll();
    }

    /**
     * The {id} path segment must parse as an int; a non-numeric value is rejected by Spring before
     * this method runs.
     */
    @GetMapping("/{id}")
    Sesion get(@PathVariable int id){
        return sesionService.get(id);
    }

    @PostMapping("/insert")
    Sesion insert(@RequestBody Sesion sesion){
        return sesionService.insert(sesion);
    }

    /**
     * The record to change is identified by the id inside the request body, not by the path, which
     * is just /sesion/.
     */
    @PutMapping("/")
    Sesion update(@RequestBody Sesion sesion){
        return sesionService.update(sesion);
    }

    /**
     * Nothing is returned to the client, so success and failure of the service's delete look the
     * same from the response body.
     */
    @DeleteMapping("/{id}")
    void delete(@PathVariable int id){
        sesionService.delete(id);
    }
}
