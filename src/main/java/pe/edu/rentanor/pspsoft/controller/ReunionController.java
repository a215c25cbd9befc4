/*
 * Serves endpoints under /reunion for Reunion records. Besides CRUD, it lists records by
 * supervisor, by alumno, or by supervisor and date, and each list has a libres variant backed by a
 * separate service method. Two-argument requests arrive as a Spring Data Pair in the body, and its
 * first and second items go to ReunionService in that order. Every handler returns the service's
 * result unchanged.
 */
package pe.edu.rentanor.pspsoft.controller;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.util.Pair;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.model.Reunion;
import pe.edu.rentanor.pspsoft.service.ReunionService;

@RestController
@RequestMapping ( "/reunion" )
@CrossOrigin
public class ReunionController {
  @Autowired
  private ReunionService reunionService;

  @GetMapping (value = "/list")
  List<Reunion> getAll () {
    return reunionService.getAll();
  }

  @GetMapping (value = "/get/{id}")
  public Reunion get (@PathVariable int id) {
    return reunionService.get(id);
  }

  @PostMapping (value = "/insert")
  public Reunion insert (@RequestBody Reunion reunion) {
    return reunionService.insert(reunion);
  }

  // The id inside the body identifies the record to change.
  @PutMapping (value = "/update")
  public Reunion update (@RequestBody Reunion reunion) { return reunionService.update(reunion); }

  // Unlike several other controllers, this delete sends back the service's boolean as the response
  // body.
  @DeleteMapping (value = "/delete/{id}")
  public boolean delete (@PathVariable int id) {
    return reunionService.delete(id);
  }

  @PostMapping (value = "/list/por_supervisor")
  List<Reunion> listarPorSupervisor (@RequestBody Persona supervisor) {
    return reunionService.listarPorSupervisor(supervisor);
  }

  // The Pair holds the supervisor first and the Date second.
  @PostMapping (value = "/list/por_supervisor_fecha")
  List<Reunion> listarPorSupervisorFecha (@RequestBody Pair<Persona, Date> tuple) {
    return reunionService.listarPorSupervisorFecha(tuple.getFirst(), tuple.getSecond());
  }

  // The Pair holds the Reunion first and the Persona second; reservarReunion receives them in that
  // order and its returned Reunion is sent back.
  @PutMapping (value = "/update/reservar")
  Reunion reservarReunion (@RequestBody Pair<Reunion, Persona> tuple) {
    return reunionService.reservarReunion(tuple.getFirst(), tuple.getSecond());
  }

  @PostMapping (value = "/list/por_alumno")
  List<Reunion> listarPorAlumno (@RequestBody Persona alumno) {
    return reunionService.listarPorAlumno(alumno);
  }

  // Calls listarReunionesLibres rather than listarPorSupervisor, so the set returned comes from a
  // separate service query for the same supervisor.
  @PostMapping (value = "/list/por_supervisor/libres")
  List<Reunion> listarReunionesLibres (@RequestBody Persona supervisor) {
    return reunionService.listarReunionesLibres(supervisor);
  }

  // This is the libres counterpart of /list/por_supervisor_fecha, with the same Pair body of
  // supervisor first and date second.
  @PostMapping (value = "/list/por_supervisor_fecha/libres")
  List<Reunion> listarPorSupervisorFechaLibres (@RequestBody Pair<Persona, Date> tuple) {
    return reunionService.listarPorSupervisorFechaLibres(tuple.getFirst(), tuple.getSecond());
  }
}
