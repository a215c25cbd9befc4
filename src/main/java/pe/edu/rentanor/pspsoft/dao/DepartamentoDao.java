/*
 * Declares data access for departamento records, typed as Facultad, where delete reports its
 * outcome as a boolean.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Facultad;

public interface DepartamentoDao {
    List<Facultad> getAll();
    Facultad get(int id);
    Facultad insert(Facultad departamento);
    Facultad update(Facultad departamento);
    boolean delete(int id);
}
