/*
 * Serves plain CRUD endpoints under /renuncia for Renuncia records. Each handler forwards the path
 * id or JSON body to RenunciaService and returns what the service gives back. Read and write paths
 * share the one injected service and keep no state of their own.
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

import pe.edu.rentanor.pspsoft.model.Renuncia;
import pe.edu.rentanor.pspsoft.service.RenunciaService;

@RestController
@RequestMapping ( "/renuncia" )
@CrossOrigin
public class RenunciaController {
  @Autowired
  private RenunciaService renunciaService;

  @GetMapping (value = "/list")
  List<Renuncia> getAll () {
    return renunciaService.getAll();
  }

  @GetMapping (value = "/get/{id}")
  Renuncia get (@PathVariable int id) {
    return renunciaService.get(id);
  }

  @PostMapping (value = "/insert")
  Renuncia insert (@RequestBody Renuncia renuncia) {
    return renunciaService.insert(renuncia);
  }

  // The Renuncia in the body carries its own id, which identifies the record; the path has no id.
  @PutMapping (value = "/update")
  Renuncia update (@RequestBody Renuncia renuncia) {
    return renunciaService.update(renuncia);
  }

  // The handler returns void, so callers receive an empty body and cannot tell from it whether a
  // row was removed.
  @DeleteMapping (value = "/delete/{id}")
  void delete (@PathVariable int id) {
    renunciaService.delete(id);
  }
}
