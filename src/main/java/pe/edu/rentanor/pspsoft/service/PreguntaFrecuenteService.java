/*
 * Thin Spring service for PreguntaFrecuente whose five CRUD methods pass their arguments to the
 * injected DAO and return its result as is.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.PreguntaFrecuenteDao;
import pe.edu.rentanor.pspsoft.model.PreguntaFrecuente;

@Service
public class PreguntaFrecuenteService {
    /**
     * Spring fills this field after construction, so an instance built with new instead of taken
     * from the context keeps it null and any call would throw NullPointerException.
     */
    @Autowired
    private PreguntaFrecuenteDao daoPreguntaFrecuente;
    public List<PreguntaFrecuente> getAll(){return daoPreguntaFrecuente.getAll();}
    public PreguntaFrecuente get(int id){return daoPreguntaFrecuente.get(id);}
    public PreguntaFrecuente insert(PreguntaFrecuente preguntaFrecuente){return daoPreguntaFrecuente.insert(preguntaFrecuente);}
    public PreguntaFrecuente update(PreguntaFrecuente preguntaFrecuente){return daoPreguntaFrecuente.update(preguntaFrecuente);}
    public boolean delete(int id){return daoPreguntaFrecuente.delete(id);}
}
