/*
 * Exposes JSON endpoints under /evaluacion that list, fetch, insert, update and delete Evaluacion
 * records, plus a lookup of the evaluations belonging to one ProcesoPSPAlumno. Each handler binds
 * its input from the path or the request body and passes it unchanged to the injected
 * EvaluacionService, returning whatever the service returns; no logic or state lives here.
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

import pe.edu.rentanor.pspsoft.model.Evaluacion;
import pe.edu.rentanor.pspsoft.model.ProcesoPSPAlumno;
import pe.edu.rentanor.pspsoft.service.EvaluacionService;

@RestController
@RequestMapping("/evaluacion")
@CrossOrigin
public class EvaluacionController {

    @Autowired
    private EvaluacionService evaluacionService;

    @GetMapping("/list")
    List<Evaluacion> getAll(){
        return evaluacionService.getAll();
    }

    @GetMapping("/get/{id}")
    Evaluacion get(@PathVariable int id){
        return evaluacionService.get(id);
    }

    @PostMapping("/insert")
    Evaluacion insert(@RequestBody Evaluacion evaluacion){
        return evaluacionService.insert(evaluacion);
    }

    @PutMapping("/update")
    Evaluacion update(@RequestBody Evaluacion evaluacion){
        return evaluacionService.update(evaluacion);
    }

    @DeleteMapping("/delete/{id}")
    void delete(@PathVariable int id){
        evaluacionService.delete(id);
    }

    /**
     * The ProcesoPSPAlumno filter travels as a JSON body, which is why this lookup is a POST.
     */
    @PostMapping("/list/por_procesopspalumno")
    List<Evaluacion> listarPorProcesoPSPAlumno(@RequestBody ProcesoPSPAlumno procesoPSPAlumno){
        return evaluacionService.listarPorProcesoPSPAlumno(procesoPSPAlumno);
    }
}
