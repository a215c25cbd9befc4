package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.SeccionDao;
import pe.edu.rentanor.pspsoft.model.Seccion;

@Service
public class SeccionService {
    @Autowired
    private SeccionDao daoSeccion;

    public List<Seccion> getAll() {
        return daoSeccion.getAll();
    }

    public Seccion get(int id) {
        return daoSeccion.get(id);
    }

    public Seccion insert(Seccion seccion) {
        return daoSeccion.insert(seccion);
    }

    public Seccion update(Seccion seccion) {
        return daoSeccion.update(seccion);
    }

    public boolean delete(int id) {
        return daoSeccion.delete(id);
    }
}
