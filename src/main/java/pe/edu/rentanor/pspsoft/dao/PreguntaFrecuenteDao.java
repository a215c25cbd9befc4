/*
 * Declares create, read, update and delete operations for PreguntaFrecuente records, with
 * single-record lookup and delete keyed by an int id.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.PreguntaFrecuente;

public interface PreguntaFrecuenteDao {

    List<PreguntaFrecuente> getAll();
    PreguntaFrecuente get(int id);
    PreguntaFrecuente insert(PreguntaFrecuente preguntaFrecuente);
    PreguntaFrecuente update(PreguntaFrecuente preguntaFrecuente);
    boolean delete(int id);
    
}
