/*
 * Serves plain CRUD endpoints under /tema for Tema records. Each handler forwards to TemaService
 * and returns its result, including the boolean from delete.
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

import pe.edu.rentanor.pspsoft.model.Tema;
import pe.edu.rentanor.pspsoft.service.TemaService;

@RestController
@RequestMapping ( "/tema" )
@CrossOrigin
public class TemaController {
  @Autowired
  private TemaService temaService;

  // The pattern has no leading slash; Spring adds one when it joins the pattern to the class
  // prefix, so the path is still /tema/list.
  @GetMapping (value = "list")
  List<Tema> getAll () {
    return temaService.getAll();
  }

  @GetMapping (value = "/get/{id}")
  Tema get (@PathVariable int id) {
    return temaService.get(id);
  }

  @PostMapping (value = "/insert")
  Tema insert (@RequestBody Tema tema) {
    return temaService.insert(tema);
  }

  @PutMapping (value = "/update")
  Tema update (@RequestBody Tema tema) {
    return temaService.update(tema);
  }

  // The service's boolean result is sent back as the response body.
  @DeleteMapping (value = "/delete/{id}")
  boolean delete (@PathVariable int id) {
    return temaService.delete(id);
  }
}
