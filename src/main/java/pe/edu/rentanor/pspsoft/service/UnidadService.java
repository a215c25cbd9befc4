package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.UnidadDao;
import pe.edu.rentanor.pspsoft.model.Unidad;

@Service
public class UnidadService {
    @Autowired
    private UnidadDao daoUnidad;

    public List<Unidad> getAll() {
        return daoUnidad.getAll();
    }

    public Unidad get(int id) {
        return daoUnidad.get(id);
    }

    public Unidad insert(Unidad unidad) {
        return daoUnidad.insert(unidad);
    }

    public Unidad update(Unidad unidad) {
        return daoUnidad.update(unidad);
    }
}
