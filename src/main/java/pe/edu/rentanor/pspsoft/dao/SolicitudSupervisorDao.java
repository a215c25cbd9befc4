/*
 * Declares only listing, listing per Especialidad, and insertion for SolicitudSupervisor records,
 * with no id lookup, update or delete.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.SolicitudSupervisor;

public interface SolicitudSupervisorDao {

    List<SolicitudSupervisor> getAll();
    List<SolicitudSupervisor> listBySeccion(Especialidad especialidad);
    SolicitudSupervisor insert(SolicitudSupervisor solicitudSupervisor);
    
}
