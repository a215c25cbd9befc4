/*
 * Exposes CRUD endpoints for Actividad records under /actividad. Each handler passes its path id
 * or JSON body straight to ActividadService and returns the service result as JSON. The controller
 * holds no state of its own, and the injected service does all lookups and writes. @CrossOrigin
 * with no arguments lets browsers call these routes from any origin.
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

import pe.edu.rentanor.pspsoft.model.Actividad;
import pe.edu.rentanor.pspsoft.model.Paso;
import pe.edu.rentanor.pspsoft.service.ActividadService;

@RestController
@RequestMapping("/actividad")
@CrossOrigin
public class ActividadController {
    @Autowired
    private ActividadService actividadService;

    @GetMapping("/list")
    List<Actividad> getAll(){
        return actividadService.getAll();
    }

    @GetMapping("/get/{id}")
    Actividad get(@PathVariable int id) {
        return actividadService.get(id);
    }

    @PostMapping("/insert")
    Actividad insert(@RequestBody Actividad activ) {
        return actividadService.insert(activ);
    }

    @PutMapping("/update")
    Actividad update(@RequestBody Actividad activ) {
        return actividadService.update(activ);
    }

    @DeleteMapping("/delete/{id}")
    void delete(@PathVariable int id) {actividadService.delete(id);}

    /**
     * Uses POST so a whole Paso can arrive as a JSON body, and the full object is handed to the
     * service as the filter.
     */
    @PostMapping("/list/paso")
    List<Actividad> listByPaso(@RequestBody Paso paso){
        return actividadService.listByPaso(paso);
    }
}
