/*
 * Serves plain CRUD endpoints under /solicitud for Solicitud records. The list, get and delete
 * handlers take nothing or a path id, while insert and update take the record as a JSON body. Each
 * handler only forwards to SolicitudService and returns its result.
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

import pe.edu.rentanor.pspsoft.model.Solicitud;
import pe.edu.rentanor.pspsoft.service.SolicitudService;

@RestController
@RequestMapping ( "/solicitud" )
@CrossOrigin
public class SolicitudController {
  @Autowired
  private SolicitudService solicitudService;

  @GetMapping (value = "/list")
  List<Solicitud> getAll () {
    return solicitudService.getAll();
  }

  @GetMapping (value = "/get/{id}")
  Solicitud get (@PathVariable int id) {
    return solicitudService.get(id);
  }

  @PostMapping (value = "/insert")
  Solicitud insert (@RequestBody Solicitud solicitud) {
    return solicitudService.insert(solicitud);
  }

  // The id inside the body identifies the record to change.
  @PutMapping (value = "/update")
  Solicitud update (@RequestBody Solicitud solicitud) {
    return solicitudService.update(solicitud);
  }

  // The handler returns void, so the response body is empty whatever the service does.
  @DeleteMapping (value = "/delete/{id}")
  void delete (@PathVariable int id) {
    solicitudService.delete(id);
  }
}
