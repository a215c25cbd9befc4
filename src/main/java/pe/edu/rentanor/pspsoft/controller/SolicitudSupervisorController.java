/*
 * Serves two endpoints under /solicitud_supervisor for SolicitudSupervisor records: a list
 * filtered by an Especialidad body and an insert. It has no get, update or delete handler, so
 * those operations are not reachable over HTTP through this controller.
 */
package pe.edu.rentanor.pspsoft.controller;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.SolicitudSupervisor;
import pe.edu.rentanor.pspsoft.service.SolicitudSupervisorService;

@RestController
@RequestMapping ( "/solicitud_supervisor" )
@CrossOrigin
public class SolicitudSupervisorController {
  // Despite its name, this field holds the SolicitudSupervisorService, not the SolicitudService
  // used elsewhere.
  @Autowired
  private SolicitudSupervisorService solicitudService;

  // POST carries the Especialidad filter as a JSON body.
  @PostMapping(value = "/list/seccion")
  List<SolicitudSupervisor> listBySeccion (@RequestBody Especialidad especialidad) {
    return solicitudService.listBySeccion(especialidad);
  }

  @PostMapping(value = "/insert")
  SolicitudSupervisor insert (@RequestBody SolicitudSupervisor solicitud) {
    return solicitudService.insert(solicitud);
  }
}
