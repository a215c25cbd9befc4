/*
 * Exposes paso-facultad records over HTTP under /paso_facultad, mirroring the especialidad
 * controller with list, get, insert and update. It adds one lookup by step number. Every handler
 * binds its input, delegates in a single call to PasoFacultadService and returns the result as
 * JSON.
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

import pe.edu.rentanor.pspsoft.model.PasoFacultad;
import pe.edu.rentanor.pspsoft.service.PasoFacultadService;

@RestController
@RequestMapping("/paso_facultad")
@CrossOrigin
public class PasoFacultadController {
    @Autowired
    private PasoFacultadService pasoFacultadService;

    @GetMapping("/list")
    List<PasoFacultad> getAll(){
        return pasoFacultadService.getAll();
    }

    @GetMapping("/get/{id}")
    PasoFacultad get(@PathVariable int id){
        return pasoFacultadService.get(id);
    }

    @PostMapping("/insert")
    PasoFacultad insert(@RequestBody PasoFacultad paso){
        return pasoFacultadService.insert(paso);
    }

    @PutMapping("/update")
    PasoFacultad update(@RequestBody PasoFacultad paso){
        return pasoFacultadService.update(paso);
    }

    /**
     * POST takes a whole PasoFacultad body, but only its numero is read and forwarded. Any other
     * fields sent in the body are ignored by this handler.
     */
    @PostMapping("/list/numero_paso")
    List<PasoFacultad> listByNumeroPaso(@RequestBody PasoFacultad paso){
        return pasoFacultadService.listByNumeroPaso(paso.getNumero());
    }
}
