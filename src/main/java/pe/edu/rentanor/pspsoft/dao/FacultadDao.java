/*
 * Declares data access for Facultad records, with no delete. It lists Facultad records lacking a
 * coordinator, lists the coordinators of a Facultad, and attaches a Requisito to a Facultad.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.model.Requisito;

public interface FacultadDao {
    List<Facultad> getAll();
    Facultad get(int id);
    Facultad insert(Facultad facultad);
    Facultad update(Facultad facultad);
    List<Facultad> listBySinCoordinador();
    List<Persona> listCoordinadores(Facultad facultad);
    Requisito agregarRequisito(Facultad facultad, Requisito requisito);
    
}
