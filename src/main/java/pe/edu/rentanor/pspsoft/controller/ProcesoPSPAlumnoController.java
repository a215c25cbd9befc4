/*
 * Serves HTTP endpoints under /procesopspalumno for ProcesoPSPAlumno records. Most handlers pass
 * the path id or JSON body straight to ProcesoPSPAlumnoService and return its result. Two handlers
 * do more than forward. update saves the nested superior, tramitador, empresa and representante
 * through PersonaService and EmpresaService before it saves the record. register builds a new
 * record from the stored student, the ProcesoPSP found by especialidad, and the two dates. The
 * four services are injected fields shared by every handler.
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

import pe.edu.rentanor.pspsoft.model.Empresa;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.model.ProcesoPSP;
import pe.edu.rentanor.pspsoft.model.ProcesoPSPAlumno;
import pe.edu.rentanor.pspsoft.service.EmpresaService;
import pe.edu.rentanor.pspsoft.service.PersonaService;
import pe.edu.rentanor.pspsoft.service.ProcesoPSPAlumnoService;
import pe.edu.rentanor.pspsoft.service.ProcesoPSPService;

@RestController
@RequestMapping ( "/procesopspalumno" )
@CrossOrigin
public class ProcesoPSPAlumnoController {
  // Every handler calls this service; update and register also use the three below.
  @Autowired
  private ProcesoPSPAlumnoService procesoPSPAlumnoService;

  @Autowired
  private PersonaService personaService;

  // Used only by register, to look up the ProcesoPSP for the especialidad sent in the body.
  @Autowired
  private ProcesoPSPService procesoPSPService;

  // Used only by update, to insert or update the nested empresa.
  @Autowired
  private EmpresaService empresaService;

  @GetMapping (value = "/list")
  List<ProcesoPSPAlumno> getAll () {
    return procesoPSPAlumnoService.getAll();
  }

  @GetMapping (value = "/get/{id}")
  ProcesoPSPAlumno get (@PathVariable int id) {
    return procesoPSPAlumnoService.get(id);
  }

  @PostMapping (value = "/insert")
  ProcesoPSPAlumno insert (@RequestBody ProcesoPSPAlumno procesoPSPAlumno) {
    return procesoPSPAlumnoService.insert(procesoPSPAlumno);
  }

  // Each nested reference is checked against the stored record before saving. If the request
  // carries a reference and the stored record has none, it is inserted; if the stored record
  // already has one, it is updated. A reference the request omits is not touched here and goes to
  // the service update as sent. Example: the stored record has a superior but no empresa, and the
  // request carries both. The superior is updated, and the empresa is inserted and swapped for the
  // saved copy.
  @PutMapping (value = "/update")
  ProcesoPSPAlumno update (@RequestBody ProcesoPSPAlumno procesoPSPAlumno) {
    // This copy is read only to see which references already exist; every value written comes from
    // the request.
    ProcesoPSPAlumno nuevo = procesoPSPAlumnoService.get(procesoPSPAlumno.getId());
    if( procesoPSPAlumno.getSuperior() != null ) {
      if( nuevo.getSuperior() == null ) {
        Persona superior = personaService.insert(procesoPSPAlumno.getSuperior());
        // The saved copy replaces the request's object, so the final update refers to the newly
        // stored person.
        procesoPSPAlumno.setSuperior(superior);
      } else {
        personaService.update(procesoPSPAlumno.getSuperior());
      }
    }
    if( procesoPSPAlumno.getTramitador() != null ) {
      if( nuevo.getTramitador() == null ) {
        Persona tramitador = personaService.insert(procesoPSPAlumno.getTramitador());
        procesoPSPAlumno.setTramitador(tramitador);
      } else {
        personaService.update(procesoPSPAlumno.getTramitador());
      }
    }
    if( procesoPSPAlumno.getEmpresa() != null ) {
      if( nuevo.getEmpresa() == null ) {
        Empresa empresa = empresaService.insert(procesoPSPAlumno.getEmpresa());
        procesoPSPAlumno.setEmpresa(empresa);
      } else {
        empresaService.update(procesoPSPAlumno.getEmpresa());
      }
    }
    if( procesoPSPAlumno.getRepresentante() != null ) {
      if( nuevo.getRepresentante() == null ) {
        Persona representante = personaService.insert(procesoPSPAlumno.getRepresentante());
        procesoPSPAlumno.setRepresentante(representante);
      } else {
        personaService.update(procesoPSPAlumno.getRepresentante());
      }
    }
    // Runs last, so any reference inserted above has already been replaced by its saved copy when
    // the record is stored.
    return procesoPSPAlumnoService.update(procesoPSPAlumno);
  }

  @DeleteMapping (value = "/delete/{id}")
  void delete (@PathVariable int id) {
    procesoPSPAlumnoService.delete(id);
  }

  // The body is read as a Pair whose first item is the record and whose second is the person. The
  // five asignar endpoints share this shape and differ only in the service method they call.
  @PutMapping (value = "/asignar/alumno")
  ProcesoPSPAlumno asignarAlumno (@RequestBody Pair<ProcesoPSPAlumno, Persona> tuple) {
    return procesoPSPAlumnoService.asignarAlumno(tuple.getFirst(), tuple.getSecond());
  }

  @PutMapping (value = "/asignar/supervisor")
  ProcesoPSPAlumno asignarSupervisor (@RequestBody Pair<ProcesoPSPAlumno, Persona> tuple) {
    return procesoPSPAlumnoService.asignarSupervisor(tuple.getFirst(), tuple.getSecond());
  }

  @PutMapping (value = "/asignar/superior")
  ProcesoPSPAlumno asignarSuperior (@RequestBody Pair<ProcesoPSPAlumno, Persona> tuple) {
    return procesoPSPAlumnoService.asignarSuperior(tuple.getFirst(), tuple.getSecond());
  }

  @PutMapping (value = "/asignar/tramitador")
  ProcesoPSPAlumno asignarTramitador (@RequestBody Pair<ProcesoPSPAlumno, Persona> tuple) {
    return procesoPSPAlumnoService.asignarTramitador(tuple.getFirst(), tuple.getSecond());
  }

  @PutMapping (value = "/asignar/representante")
  ProcesoPSPAlumno asignarRepresentante (@RequestBody Pair<ProcesoPSPAlumno, Persona> tuple) {
    return procesoPSPAlumnoService.asignarRepresentante(tuple.getFirst(), tuple.getSecond());
  }

  // POST carries the supervisor as a JSON body to filter on.
  @PostMapping (value = "/list/supervisor")
  List<ProcesoPSPAlumno> listarPorSupervisor (@RequestBody Persona supervisor) {
    return procesoPSPAlumnoService.listarPorSupervisor(supervisor);
  }

  // Builds a new record instead of saving the body. Only the student's id and Codigo_PUCP, the
  // proceso's especialidad and the two dates are read, so any other field sent is dropped.
  @PostMapping (value = "/register")
  ProcesoPSPAlumno register (@RequestBody ProcesoPSPAlumno proceso) {
    // The stored student is loaded by id and only Codigo_PUCP is copied over, so other student
    // fields in the body never overwrite stored values.
    Persona alumno = personaService.get(proceso.getAlumno().getId());
    alumno.setCodigo_PUCP(proceso.getAlumno().getCodigo_PUCP());
    Persona aux = personaService.update(alumno);

    ProcesoPSPAlumno realProceso = new ProcesoPSPAlumno();
    // The process is chosen by especialidad, so a proceso id sent in the body is ignored.
    ProcesoPSP realProcesoProceso = procesoPSPService.getByEspecialidad(
      proceso.getProceso().getEspecialidad()
    );
    realProceso.setProceso(realProcesoProceso);
    // Links the copy returned by the update, not the object read from the body.
    realProceso.setAlumno(aux);
    realProceso.setFecha_ingreso(proceso.getFecha_ingreso());
    realProceso.setFecha_salida(proceso.getFecha_salida());
    return procesoPSPAlumnoService.register(realProceso);
  }

  @PostMapping (value = "/get/rubrica_calificacion")
  String getRubricaDeCalificacion (@RequestBody ProcesoPSPAlumno procesoPSPAlumno) {
    return procesoPSPAlumnoService.getRubricaDeCalificacion(procesoPSPAlumno);
  }

  // The Pair body holds the person first and the date second; both go to
  // programarSiguienteEntrega, and its returned record is sent back.
  @PostMapping (value = "/update/siguiente_entrega")
  ProcesoPSPAlumno programarSiguienteEntrega (@RequestBody Pair<Persona, Date> tuple) {
    return procesoPSPAlumnoService.programarSiguienteEntrega(tuple.getFirst(), tuple.getSecond());
  }

  @PostMapping(value = "/list/sin_supervisor/especialidad")
  List<ProcesoPSPAlumno> listBySinSupervisorPorEspecialidad (@RequestBody Especialidad especialidad) {
    return procesoPSPAlumnoService.listBySinSupervisorPorEspecialidad(especialidad);
  }

  @PostMapping(value = "/get/alumno")
  ProcesoPSPAlumno getByAlumno (@RequestBody Persona alumno) {
    return procesoPSPAlumnoService.getByAlumno(alumno);
  }
}
