/*
 * Serves /paso endpoints that list, fetch, create, update and delete Paso records and list the
 * Paso entries of a ProcesoPSP. All work is delegated to PasoService; the controller holds only
 * that injected reference.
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

import pe.edu.rentanor.pspsoft.model.Paso;
import pe.edu.rentanor.pspsoft.model.ProcesoPSP;
import pe.edu.rentanor.pspsoft.service.PasoService;

@RestController
@RequestMapping("/paso")
@CrossOrigin
public class PasoController {

    /**
     * Field-injected by Spring; it is null if the class is constructed directly outside the
     * container.
     */
    @Autowired
    private PasoService pasoService;

    @GetMapping("/list")
    List<Paso> getAll(){
        return pasoService.getAll();
    }

    @GetMapping("/get/{id}")
    Paso get(@PathVariable int id){
        return pasoService.get(id);
    }

    @PostMapping("/insert")
    Paso insert(@RequestBody Paso paso){
        return pasoService.insert(paso);
    }

    @PutMapping("/update")
    Paso update(@RequestBody Paso paso){
        return pasoService.update(paso);
    }

    @DeleteMapping("/delete/{id}")
    void delete(@PathVariable int id){
        pasoService.delete(id);
    }

    @PostMapping("/list/proceso")
    List<Paso> listByProceso(@RequestBody ProcesoPSP proceso){
        return pasoService.listByProceso(proceso);
    }

}
