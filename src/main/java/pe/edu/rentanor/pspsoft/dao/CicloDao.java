/*
 * Declares create, read, update and delete by int id for Ciclo records.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Ciclo;

public interface CicloDao {

    List<Ciclo> getAll();
    Ciclo get(int id);
    Ciclo insert(Ciclo ciclo);
    Ciclo update(Ciclo ciclo);
    boolean delete(int id);
    
}
