/*
 * Declares data access for PasoFacultad records, with no delete; entries can also be listed by an
 * int step number.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.PasoFacultad;

public interface PasoFacultadDao {

    List<PasoFacultad> getAll();
    PasoFacultad get(int id);
    PasoFacultad insert(PasoFacultad pasoFacultad);
    PasoFacultad update(PasoFacultad pasoFacultad);
    List<PasoFacultad> listByNumeroPaso(int numeroPaso);
    
}
