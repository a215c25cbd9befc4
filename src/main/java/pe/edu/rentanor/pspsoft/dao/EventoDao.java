/*
 * Declares data access for Evento records keyed by int id, with a listing limited to one Persona
 * passed as alumno.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Evento;
import pe.edu.rentanor.pspsoft.model.Persona;

public interface EventoDao {

    List<Evento> getAll();
    Evento get(int id);
    Evento insert(Evento evento);
    Evento update(Evento evento);
    boolean delete(int id);
    List<Evento> listarPorAlumno(Persona alumno);
    
}
