/*
 * Declares create, read, update and delete by int id for Renuncia records; delete returns a
 * boolean.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Renuncia;

public interface RenunciaDao {

    List<Renuncia> getAll();
    Renuncia get(int id);
    Renuncia insert(Renuncia renuncia);
    Renuncia update(Renuncia renuncia);
    boolean delete(int id);
    
}
