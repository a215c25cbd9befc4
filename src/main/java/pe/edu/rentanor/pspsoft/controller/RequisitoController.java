/*
 * Serves endpoints under /requisito for Requisito records. The standard CRUD handlers forward to
 * RequisitoService. Three extra POST handlers take an Especialidad or a Facultad as the JSON body
 * and return the matching list from the service.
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

import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.Requisito;
import pe.edu.rentanor.pspsoft.service.RequisitoService;

@RestController
@RequestMapping ( "/requisito" )
@CrossOrigin
public class RequisitoController {
  @Autowired
  private RequisitoService requisitoService;

  @GetMapping (value = "/list")
  List<Requisito> getAll () {
    return requisitoService.getAll();
  }

  @GetMapping (value = "/get/{id}")
  Requisito get (@PathVariable int id) {
    return requisitoService.get(id);
  }

  @PostMapping (value = "/insert")
  Requisito insert (@RequestBody Requisito requisito) {
    return requisitoService.insert(requisito);
  }

  // The id inside the body identifies the record to change.
  @PutMapping (value = "/update")
  Requisito update (@RequestBody Requisito requisito) {
    return requisitoService.update(requisito);
  }

  @DeleteMapping (value = "/delete/{id}")
  void delete (@PathVariable int id) {
    requisitoService.delete(id);
  }

  // This handler and /list/por_especialidad both take an Especialidad but call different service
  // methods (listBySeccion and listByEspecialidad), so their results can differ for the same body.
  @PostMapping (value = "/list/seccion")
  List<Requisito> listBySeccion (@RequestBody Especialidad especialidad) {
    return requisitoService.listBySeccion(especialidad);
  }

  // POST is used so the Facultad filter can travel as a JSON body instead of query parameters.
  @PostMapping (value = "/list/por_facultad")
  List<Requisito> listByFacultad (@RequestBody Facultad facultad) {
    return requisitoService.listByFacultad(facultad);
  }

  @PostMapping (value = "/list/por_especialidad")
  List<Requisito> listByEspecialidad (@RequestBody Especialidad especialidad) {
    return requisitoService.listByEspecialidad(especialidad);
  }
}
