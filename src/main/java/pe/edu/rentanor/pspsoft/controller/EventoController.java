/*
 * Maps HTTP calls under /evento to EventoService for listing, fetching, creating, updating and
 * deleting Evento entries, and for listing the events tied to a Persona. Handlers only bind input
 * and pass it through, so every rule about events lives in the service.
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

import pe.edu.rentanor.pspsoft.model.Evento;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.service.EventoService;

@RestController
@RequestMapping("/evento")
@CrossOrigin
public class EventoController {

    /**
     * Field-injected by Spring, so it stays null if the controller is built with new, for example
     * in a plain unit test.
     */
    @Autowired
    private EventoService eventoService;

    @GetMapping("/list")
    List<Evento> getAll(){
        return eventoService.getAll();
    }

    @GetMapping("/get/{id}")
    Evento get(@PathVariable int id){
        return eventoService.get(id);
    }

    @PostMapping("/insert")
    Evento insert(@RequestBody Evento evento){
        return eventoService.insert(evento);
    }

    @PutMapping("/update")
    Evento update(@RequestBody Evento evento){
        return eventoService.update(evento);
    }

    @DeleteMapping("/delete/{id}")
    boolean delete(@PathVariable int id){
        return eventoService.delete(id);
    }

    @PostMapping("/list/por_alumno")
    List<Evento> listarPorAlumno(@RequestBody Persona persona){
        return eventoService.listarPorAlumno(persona);
    }
}
