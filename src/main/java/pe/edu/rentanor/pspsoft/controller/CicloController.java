/*
 * Maps /ciclo CRUD routes onto CicloService: list, fetch by path id, insert and update from a JSON
 * body, and delete by id. Each handler returns the service result unchanged, so any validation or
 * not-found behaviour belongs to the service.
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

import pe.edu.rentanor.pspsoft.model.Ciclo;
import pe.edu.rentanor.pspsoft.service.CicloService;

@RestController
@RequestMapping("/ciclo")
@CrossOrigin
public class CicloController {

  @Autowired
  private CicloService cicloService;

  @GetMapping("/list")
  List<Ciclo> getAll() {
    return cicloService.getAll();
  }

  @GetMapping("/get/{id}")
  Ciclo get(@PathVariable int id) {
    return cicloService.get(id);
  }

  @PostMapping("/insert")
  Ciclo insert(@RequestBody Ciclo ciclo) {
    return cicloService.insert(ciclo);
  }

  /**
   * The id of the record to update travels inside the body, not in the path.
   */
  @PutMapping("/update")
  Ciclo update(@RequestBody Ciclo ciclo) {
    return cicloService.update(ciclo);
  }

  /**
   * Returns void, so a successful call answers with an empty 200 response.
   */
  @DeleteMapping("/delete/{id}")
  void delete(@PathVariable int id) {
    cicloService.delete(id);
  }

}
