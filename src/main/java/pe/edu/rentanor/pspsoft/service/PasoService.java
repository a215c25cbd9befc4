/*
 * Gives other Spring beans access to Paso records: each method hands its arguments straight to the
 * injected PasoDao and returns whatever it yields, with no checks or state of its own.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.PasoDao;
import pe.edu.rentanor.pspsoft.model.Paso;
import pe.edu.rentanor.pspsoft.model.ProcesoPSP;

@Service
public class PasoService {
    @Autowired
    private PasoDao daoPaso;
    public List<Paso> getAll(){return daoPaso.getAll();}
    public Paso get(int id){return daoPaso.get(id);}
    public Paso insert(Paso paso){return daoPaso.insert(paso);}
    public Paso update(Paso paso){return daoPaso.update(paso);}
    public boolean delete(int id){return daoPaso.delete(id);}
    /**
     * Filtering by process is left entirely to the DAO; this layer only passes the ProcesoPSP
     * through.
     */
    public List<Paso> listByProceso(ProcesoPSP procesoPSP){return daoPaso.listByProceso(procesoPSP);}
}
