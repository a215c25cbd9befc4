/*
 * Exposes create, read, update and delete operations on ProcesoPSP records over HTTP under
 * /procesopsp, plus lookups by faculty or specialty. Each handler passes its path variable or JSON
 * body straight to ProcesoPSPService and returns that service's result as the response body. The
 * controller keeps no state beyond the injected service.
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
import pe.edu.rentanor.pspsoft.model.ProcesoPSP;
import pe.edu.rentanor.pspsoft.service.ProcesoPSPService;

@RestController
@RequestMapping ( "/procesopsp" )
@CrossOrigin
public class ProcesoPSPController {
  @Autowired
  private ProcesoPSPService procesoPSPService;

  @GetMapping (value = "/list")
  List<ProcesoPSP> getAll () {
    return procesoPSPService.getAll();
  }

  @GetMapping (value = "/get/{id}")
  ProcesoPSP get (@PathVariable int id) {
    // A path segment that is not an integer fails conversion before this method runs.
    return procesoPSPService.get(id);
  }

  @PostMapping (value = "/insert")
  ProcesoPSP insert (@RequestBody ProcesoPSP procesoPSP) {
    return procesoPSPService.insert(procesoPSP);
  }

  @PutMapping (value = "/update")
  ProcesoPSP update (@RequestBody ProcesoPSP procesoPSP) {
    // The record to change is identified only by data inside the body, since the path carries no
    // id.
    return procesoPSPService.update(procesoPSP);
  }

  @DeleteMapping (value = "/delete/{id}")
  void delete (@PathVariable int id) {
    // Void return yields an empty response body.
    procesoPSPService.delete(id);
  }

  // POST is used so the Facultad can travel as a JSON body, even though this only reads.
  @PostMapping (value = "/current/facultad")
  ProcesoPSP getCurrentProcesoFacultad (@RequestBody Facultad facultad) {
    return procesoPSPService.getCurrentProcesoFacultad(facultad);
  }

  @PostMapping (value = "/current/especialidad")
  ProcesoPSP getCurrentProcesoEspecialidad (@RequestBody Especialidad especialidad) {
    return procesoPSPService.getCurrentProcesoEspecialidad(especialidad);
  }

  @PostMapping (value = "/list/especialidad")
  List<ProcesoPSP> listByEspecialidad (@RequestBody Especialidad especialidad) {
    return procesoPSPService.listByEspecialidad(especialidad);
  }

  @PostMapping (value = "/list/facultad")
  List<ProcesoPSP> listByFacultad (@RequestBody Facultad facultad) {
    return procesoPSPService.listByFacultad(facultad);
  }
}
