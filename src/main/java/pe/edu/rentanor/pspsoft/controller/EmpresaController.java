/*
 * Provides /empresa CRUD endpoints that forward path ids and JSON bodies to EmpresaService and
 * return its results as JSON. No checks happen here, and errors from the service propagate to
 * Spring's default handling.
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

import pe.edu.rentanor.pspsoft.model.Empresa;
import pe.edu.rentanor.pspsoft.service.EmpresaService;

@RestController
@RequestMapping("/empresa")
@CrossOrigin
public class EmpresaController {
    @Autowired
    private EmpresaService empresaService;

    @GetMapping("/list")
    List<Empresa> getAll(){
        return empresaService.getAll();
    }

    @GetMapping("/get/{id}")
    Empresa get(@PathVariable int id) {
        return empresaService.get(id);
    }

    /**
     * Insert and update both take a whole Empresa and return the service result, so callers see
     * the object the service gives back rather than their own request body.
     */
    @PostMapping("/insert")
    Empresa insert(@RequestBody Empresa empresa) {
        return empresaService.insert(empresa);
    }

    @PutMapping("/update")
    Empresa update(@RequestBody Empresa empresa) {return empresaService.update(empresa);}

    /**
     * Deletion takes only the path id and returns no body.
     */
    @DeleteMapping("/delete/{id}")
    void delete(@PathVariable int id){ empresaService.delete(id); }
}
