/*
 * Declares create, read, update and delete by int id for Solicitud records; delete returns a
 * boolean.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Solicitud;

public interface SolicitudDao {

    List<Solicitud> getAll();
    Solicitud get(int id);
    Solicitud insert(Solicitud solicitud);
    Solicitud update(Solicitud solicitud);
    boolean delete(int id);
    
}
