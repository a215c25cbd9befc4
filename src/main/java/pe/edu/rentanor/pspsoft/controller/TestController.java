/*
 * Lists and inserts Empresa and ProcesoPSPAlumno objects under /test by passing each request to
 * TestService. The GET handlers return the service lists as JSON. The POST handlers bind the JSON
 * request body to the model object and return the service result.
 */
package pe.edu.rentanor.pspsoft.controller;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pe.edu.rentanor.pspsoft.model.Empresa;
import pe.edu.rentanor.pspsoft.model.ProcesoPSPAlumno;
import pe.edu.rentanor.pspsoft.service.TestService;

@RestController
@RequestMapping("/test")
public class TestController {
    @Autowired
    private TestService testService;

    @GetMapping("/empresas")
    List<Empresa> getEmpresas(){
        return testService.getEmpresas();
    }

    @GetMapping("/pspalumnos")
    List<ProcesoPSPAlumno> getPspAlumnos(){
        return testService.getPSPAlumno();
    }

    @PostMapping("/insert/empresa")
    Empresa insertEmpresa(@RequestBody Empresa empresa){
        return testService.insertEmpresa(empresa);
    }

    @PostMapping("/insert/pspalumno")
    ProcesoPSPAlumno insertPspAlumno(@RequestBody ProcesoPSPAlumno procesoPSPAlumno){
        return testService.insertPspAlumno(procesoPSPAlumno);
    }
}
