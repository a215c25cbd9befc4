/*
 * Declares create, read, update and delete by int id for Tema records.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Tema;

public interface TemaDao {

    List<Tema> getAll();
    Tema get(int id);
    Tema insert(Tema tema);
    Tema update(Tema tema);
    boolean delete(int id);
    
}
