/*
 * Exposes create, read, update and delete for Especialidad records under /seccion, each handler
 * passing its path variable or request body straight to SeccionService and returning that
 * service's result as the response body. @CrossOrigin with no arguments lets browser pages from
 * any origin call these endpoints.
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

import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.service.SeccionService;

@RestController
@RequestMapping("/seccion")
@CrossOrigin
public class SeccionController {

    @Autowired
    private SeccionService seccionService;

    /**
     * Mapped to /seccion/ with the trailing slash, so a request to /seccion alone may not match,
     * depending on the Spring version's trailing-slash handling.
     */
    @GetMapping("/")
    List<Especialidad> getAll(){
        return seccionService.getAll();
    }

    @GetMapping("/{id}")
    Especialidad get(@PathVariable int id){
        return seccionService.get(id);
    }

    /**
     * Creation is POST /seccion/insert, while update is PUT /seccion/ with the id carried inside
     * the JSON body instead of the path.
     */
    @PostMapping("/insert")
    Especialidad insert(@RequestBody Especialidad seccion){
        return seccionService.insert(seccion);
    }

    @PutMapping("/")
    Especialidad update(@RequestBody Especialidad seccion){
        return seccionService.update(seccion);
    }

    /**
     * Returns void, so the client receives an empty body regardless of the outcome the service
     * reaches for this id.
     */
    @DeleteMapping("/{id}")
    void delete(@PathVariable int id){
        seccionService.delete(id);
    }
}
