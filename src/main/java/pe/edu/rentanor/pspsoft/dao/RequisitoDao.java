/*
 * Declares data access for Requisito records keyed by int id, with listings filtered by Facultad
 * or Especialidad.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.Requisito;

public interface RequisitoDao {

    List<Requisito> getAll();
    Requisito get(int id);
    Requisito insert(Requisito requisito);
    Requisito update(Requisito requisito);
    boolean delete(int id);
    /**
     * Takes an Especialidad, just as listByEspecialidad does, but under a different name.
     */
    List<Requisito> listBySeccion(Especialidad especialidad);
    List<Requisito> listByFacultad(Facultad facultad);
    List<Requisito> listByEspecialidad(Especialidad especialidad);
    
}
