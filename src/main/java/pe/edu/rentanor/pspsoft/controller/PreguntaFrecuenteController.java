/*
 * Offers list, get-by-id, insert, update and delete endpoints for PreguntaFrecuente records under
 * /preguntafrecuente, each forwarding its argument to PreguntaFrecuenteService and returning the
 * service's answer as JSON.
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

import pe.edu.rentanor.pspsoft.model.PreguntaFrecuente;
import pe.edu.rentanor.pspsoft.service.PreguntaFrecuenteService;

@RestController
@RequestMapping("/preguntafrecuente")
@CrossOrigin
public class PreguntaFrecuenteController {

    @Autowired
    private PreguntaFrecuenteService preguntaFrecuenteService;

    @GetMapping("/list")
    List<PreguntaFrecuente> getAll(){
        return preguntaFrecuenteService.getAll();
    }

    @GetMapping("/get/{id}")
    PreguntaFrecuente get(@PathVariable int id){
        return preguntaFrecuenteService.get(id);
    }

    @PostMapping("/insert")
    PreguntaFrecuente insert(@RequestBody PreguntaFrecuente preguntaFrecuente){
        return preguntaFrecuenteService.insert(preguntaFrecuente);
    }

    @PutMapping("/update")
    PreguntaFrecuente update(@RequestBody PreguntaFrecuente preguntaFrecuente){
        return preguntaFrecuenteService.update(preguntaFrecuente);
    }

    @DeleteMapping("/delete/{id}")
    void delete(@PathVariable int id){
        preguntaFrecuenteService.delete(id);
    }

}
