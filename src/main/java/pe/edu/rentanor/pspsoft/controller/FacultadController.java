/*
 * Routes /facultad requests to FacultadService: listing, fetching, inserting and updating Facultad
 * records, listing faculties without a coordinator, listing a faculty's coordinators as Persona
 * objects, and attaching a Requisito to a faculty. Each method passes its bound input straight
 * through and returns the service result unchanged.
 */
package pe.edu.rentanor.pspsoft.controller;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.util.Pair;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.model.Requisito;
import pe.edu.rentanor.pspsoft.service.FacultadService;

@RestController
@RequestMapping("/facultad")
@CrossOrigin
public class FacultadController {

    @Autowired
    private FacultadService facultadService;

    @GetMapping("/list")
    List<Facultad> getAll(){
        return facultadService.getAll();
    }

    @GetMapping("/get/{id}")
    Facultad get(@PathVariable int id){
        return facultadService.get(id);
    }

    @PostMapping("/insert")
    Facultad insert(@RequestBody Facultad facultad){
        return facultadService.insert(facultad);
    }

    @PutMapping("/update")
    Facultad update(@RequestBody Facultad facultad){
        return facultadService.update(facultad);
    }

    /**
     * Takes no input at all; the selection of faculties lacking a coordinator is made entirely by
     * the service.
     */
    @GetMapping("/list/sin_coordinador")
    List<Facultad> listBySinCoordinador(){
        return facultadService.listBySinCoordinador();
    }

    @PostMapping("/list/coordinadores_por_facultad")
    List<Persona> listCoordinadores(@RequestBody Facultad facultad){
        return facultadService.listCoordinadores(facultad);
    }

    @PostMapping("/insert/requisito")
    Requisito agregarRequisito(@RequestBody Pair<Facultad,Requisito> tupla){
        return facultadService.agregarRequisito(tupla.getFirst(), tupla.getSecond());
    }

}
